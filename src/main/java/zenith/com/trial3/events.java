/*
 * Runs the events screen as a Fragment. It inflates activity_events, registers 24 sport text views
 * and eight folding cells for taps, and handles those taps. A tap on a sport view reaches onClick,
 * which writes that sport's display data into static fields of the sports class and then starts
 * the sports activity with an Intent that carries no extras, so those fields are the only place
 * the data is handed over. Each sport has three views, with no suffix or a 1 or 2 suffix, that set
 * the same data and differ only in the back_img index. A tap on a folding cell goes to
 * toggleAndFoldOthers, which toggles that cell and folds every other cell that is unfolded.
 */
package zenith.com.trial3;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ramotion.foldingcell.FoldingCell;

public class events extends Fragment implements View.OnClickListener {
    /**
     * Each sport group holds a base view and views with the suffixes 1 and 2; onClick maps them to
     * back_img values 0, 1 and 2 in that order.
     */
    TextView cricket,cricket1,cricket2;
    TextView carrom,carrom1,carrom2;
    TextView kabbadi,kabbadi1,kabbadi2;
    TextView tow,tow1,tow2;
    /**
     * The cell listeners read these fields when a click happens, not when the listener is created,
     * so all eight must be assigned before the first tap.
     */
    FoldingCell fc,fc1,fc2,fc3,fc4,fc5,fc6,fc7;
    TextView football,football1,football2;
    TextView athe,athe1,athe2;
    TextView vollyball,vollyball1,vollyball2;
    TextView basketball,basketball1,basketball2;
    TextView tennis,tennis1,tennis2;
    TextView badminton,badminton1,badminton2;
    TextView chess,chess1,chess2;
    TextView rink,rink1,rink2;
    TextView yoga,yoga1,yoga2;
    TextView tt,tt1,tt2;




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because a Fragment returns its view from this method and the
        // framework adds it to the container itself.
        View v =  inflater.inflate(R.layout.activity_events, container, false);
        Toolbar toolbar = v.findViewById(R.id.toolbar) ;


        // Two field names differ from their ids: vollyball uses R.id.volly and basketball uses
        // R.id.basc. Every id here must exist in activity_events, because findViewById returns
        // null for a missing id and the setOnClickListener call below would then throw
        // NullPointerException.
        cricket=v.findViewById(R.id.cricket);
        kabbadi=v.findViewById(R.id.kabbadi);
        football=v.findViewById(R.id.football) ;
        rink=v.findViewById(R.id.rink);
        chess=v.findViewById(R.id.chess);
        vollyball=v.findViewById(R.id.volly);
        tt=v.findViewById(R.id.tt);
        basketball=v.findViewById(R.id.basc);
        // Every sport view shares this fragment as its listener, so onClick tells them apart by
        // view id.
        vollyball.setOnClickListener(this);
        tt.setOnClickListener(this);
        basketball.setOnClickListener(this);
        cricket.setOnClickListener(this);
        kabbadi.setOnClickListener(this);
        chess.setOnClickListener(this);
        football.setOnClickListener(this);
        rink.setOnClickListener(this);



        // The second copy of each sport view; its ids end in 1, and onClick sets back_img to 1 for
        // them.
        cricket1=v.findViewById(R.id.cricket1);
        kabbadi1=v.findViewById(R.id.kabbadi1);
        football1=v.findViewById(R.id.football1) ;
        rink1=v.findViewById(R.id.rink1);
        chess1=v.findViewById(R.id.chess1);
        vollyball1=v.findViewById(R.id.volly1);
        tt1=v.findViewById(R.id.tt1);
        basketball1=v.findViewById(R.id.basc1);
        vollyball1.setOnClickListener(this);
        tt1.setOnClickListener(this);
        basketball1.setOnClickListener(this);
        cricket1.setOnClickListener(this);
        kabbadi1.setOnClickListener(this);
        chess1.setOnClickListener(this);
        football1.setOnClickListener(this);
        rink1.setOnClickListener(this);



        // The third copy; ids ending in 2 lead to back_img 2. This group ends the 24
        // registrations, all of which onClick handles.
        cricket2=v.findViewById(R.id.cricket2);
        kabbadi2=v.findViewById(R.id.kabbadi2);
        football2=v.findViewById(R.id.football2) ;
        rink2=v.findViewById(R.id.rink2);
        chess2=v.findViewById(R.id.chess2);
        vollyball2=v.findViewById(R.id.volly2);
        tt2=v.findViewById(R.id.tt2);
        basketball2=v.findViewById(R.id.basc2);
        vollyball2.setOnClickListener(this);
        tt2.setOnClickListener(this);
        basketball2.setOnClickListener(this);
        cricket2.setOnClickListener(this);
        kabbadi2.setOnClickListener(this);
        chess2.setOnClickListener(this);
        football2.setOnClickListener(this);
        rink2.setOnClickListener(this);



        // There are eight folding cells, fc through fc7. Each listener below passes all eight to
        // toggleAndFoldOthers, with the clicked cell first.
        fc=v.findViewById(R.id.folding_cell);
        // The listener for fc is attached before fc1 to fc7 are looked up. That works because the
        // anonymous class reads the fields only inside onClick, when onCreateView has already
        // assigned all of them.
        fc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAndFoldOthers(fc, fc1, fc2,fc3,fc4,fc5,fc6,fc7);
            }
        });


        // fc2 is looked up before fc1. The order does not matter, because each call passes all
        // eight cells and only the first argument is toggled.
        fc2=v.findViewById(R.id.folding_cell2);
        fc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAndFoldOthers(fc2, fc, fc1,fc3,fc4,fc5,fc6,fc7);
            }
        });

        fc1=v.findViewById(R.id.folding_cell1);
        fc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAndFoldOthers(fc1, fc, fc2,fc3,fc4,fc5,fc6,fc7);
            }
        });

        fc3=v.findViewById(R.id.folding_cell3);
        fc3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apart from the first argument, the order of cells is free: toggleAndFoldOthers
                // treats each remaining cell the same way, folding it if it is unfolded.
                toggleAndFoldOthers(fc3, fc1, fc2,fc,fc4,fc5,fc6,fc7);
            }
        });



        fc7=v.findViewById(R.id.folding_cell7);
        fc7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAndFoldOthers(fc7, fc1, fc2,fc3,fc4,fc5,fc6,fc);
            }
        });

        fc4=v.findViewById(R.id.folding_cell4);
        fc4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cells after fc4 are passed in a shuffled order, yet the set still holds each
                // of the other seven exactly once, which is all the method needs.
                toggleAndFoldOthers(fc4, fc1, fc2,fc3,fc5,fc,fc6,fc7);
            }
        });

        fc5=v.findViewById(R.id.folding_cell5);
        fc5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAndFoldOthers(fc5, fc1, fc2,fc3,fc4,fc,fc6,fc7);
            }
        });

        fc6=v.findViewById(R.id.folding_cell6);
        fc6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAndFoldOthers(fc6, fc1, fc2,fc3,fc4,fc5,fc,fc7);
            }
        });

        return v;

    }

    /**
     * The switch on view ids relies on R.id values being compile-time constants, which holds for
     * an application module. Every case follows the same sequence: write the names and numbers,
     * gname, total, back_img and rule into sports, then start the activity. For example, tapping
     * chess1 sets three names and numbers, total 3, gname Chess, back_img 1 and rule
     * R.string.chess.
     */
    @Override
    public void onClick(View v) {
        // cnt is set to 3 before the switch, so every tap sets it, whichever case follows.
        sports.cnt=3;
        switch (v.getId())
        {
            case  R.id.cricket:
                //In this cordi1,2,3 mean cordinator 1,2,3
                sports.cordi1="Rohan Verma";
                sports.cordi2="Nikhil Joshi";
                sports.cordi3="Sameer Patil";
                //number 1,2,3 contact numbers of cordinator1,2,3
                sports.number3="9000000003";
                sports.number1="9000000001";
                sports.number2="9000000002";
                // gname is name of the sport
                sports.gname="Cricket";
                //total = total number of cordinator
                sports.total=3;
                    //background image
                sports.back_img=0;
                Log.e("wwf", "grw");
                // rule string.string xml mein store hai usko call kiya gya
                    sports.rule= R.string.crick;
                // The Intent has no extras, so the static assignments above must come before
                // startActivity.
                Intent i=new Intent(getContext(),sports.class);
                startActivity(i); break;

            // Same data as the cricket case; only back_img changes, here to 1.
            case  R.id.cricket1:
                sports.cordi1="Rohan Verma";
                sports.cordi2="Nikhil Joshi";
                sports.cordi3="Sameer Patil";
                sports.number3="9000000003";
                sports.number1="9000000001";
                sports.number2="9000000002";
                sports.gname="Cricket";
                sports.total=3;
                Log.e("wwf", "grw");
                sports.back_img=1;
                sports.rule= R.string.crick;
                Intent i1=new Intent(getContext(),sports.class);
                startActivity(i1); break;

                // Third cricket view; back_img is 2 and everything else matches the two cases
                // above.
                case  R.id.cricket2:
                    sports.cordi1="Rohan Verma";
                    sports.cordi2="Nikhil Joshi";
                    sports.cordi3="Sameer Patil";
                    sports.number3="9000000003";
                    sports.number1="9000000001";
                    sports.number2="9000000002";
                    sports.gname="Cricket";
                    sports.total=3;
                    Log.e("wwf", "grw");
                    sports.back_img=2;
                    sports.rule= R.string.crick;
                    Intent i2=new Intent(getContext(),sports.class);
                    startActivity(i2); break;

            // A two-coordinator case: only the first two name and number fields are written and
            // total is 2. cordi3 and number3 keep whatever an earlier three-coordinator tap, such
            // as cricket or chess, stored in them.
            case   R.id.kabbadi:
                sports.cordi2="Tarun Gupta";
                sports.cordi1="Vikram Rao";
                sports.number2="9000000004";
                sports.number1="9000000005";
                sports.gname="Kabaddi";
                sports.back_img=0;
                sports.total=2;
                sports.rule= R.string.kb;
                Intent k1=new Intent(getContext(),sports.class);
                startActivity(k1); break;

            // Same values as kabbadi apart from back_img 1. The order of the assignments has no
            // effect, since every field is written before startActivity.
            case   R.id.kabbadi1:
                sports.cordi2="Tarun Gupta";
                sports.cordi1="Vikram Rao";
                sports.number2="9000000004";
                sports.number1="9000000005";
                sports.gname="Kabaddi";
                sports.back_img=1;
                sports.total=2;
                sports.rule= R.string.kb;
                Intent k1n=new Intent(getContext(),sports.class);
                startActivity(k1n); break;

                case   R.id.kabbadi2:
                    sports.cordi2="Tarun Gupta";
                    sports.cordi1="Vikram Rao";
                    sports.number2="9000000004";
                    sports.number1="9000000005";
                    sports.gname="Kabaddi";
                    sports.back_img=2;
                    sports.total=2;
                    sports.rule= R.string.kb;
                    Intent k1n2=new Intent(getContext(),sports.class);
                    startActivity(k1n2); break;

            // Football follows the two-coordinator pattern, with total 2 and back_img 0 for the
            // base view.
            case R.id.football:
                sports.cordi1="Manish Sharma";
                sports.cordi2="Pranav Iyer";
                sports.number1="9000000006";
                sports.number2="9000000007";
                sports.gname="Football";
                sports.total=2;
                sports.back_img=0;
                    sports.rule= R.string.foot;
                Intent k2=new Intent(getContext(),sports.class);
                startActivity(k2); break;

            case R.id.football1:
                sports.cordi1="Manish Sharma";
                sports.cordi2="Pranav Iyer";
                sports.number1="9000000006";
                sports.number2="9000000007";
                sports.gname="Football";
                sports.total=2;
                sports.back_img=1;
                sports.rule= R.string.foot;
                Intent k2n=new Intent(getContext(),sports.class);
                startActivity(k2n); break;

                // Third football view, back_img 2.
                case R.id.football2:
                    sports.cordi1="Manish Sharma";
                    sports.cordi2="Pranav Iyer";
                    sports.number1="9000000006";
                    sports.number2="9000000007";
                    sports.gname="Football";
                    sports.total=2;
                    sports.back_img=2;
                    sports.rule= R.string.foot;
                    Intent k2n2=new Intent(getContext(),sports.class);
                    startActivity(k2n2); break;

            // Rink football uses its own rule resource, rinkfoot, which differs from the football
            // one; gname is Rink Football.
            case  R.id.rink:
                sports.cordi1="Karan Malhotra";
                sports.cordi2="Deepak Nair";
                sports.number1="9000000008";
                sports.number2="9000000009";
                sports.gname="Rink Football";
                sports.back_img=0;
                sports.total=2;
                sports.rule= R.string.rinkfoot;
                Intent k3=new Intent(getContext(),sports.class);
                startActivity(k3); break;

                case  R.id.rink1:
                    sports.cordi1="Karan Malhotra";
                    sports.cordi2="Deepak Nair";
                    sports.number1="9000000008";
                    sports.number2="9000000009";
                    sports.gname="Rink Football";
                    sports.back_img=1;
                    sports.total=2;
                    sports.rule= R.string.rinkfoot;
                    Intent k3n=new Intent(getContext(),sports.class);
                    startActivity(k3n); break;

                    // A break ends every case, including this one, so the volly case that follows
                    // never runs by fall-through.
                    case  R.id.rink2:
                    sports.cordi1="Karan Malhotra";
                    sports.cordi2="Deepak Nair";
                    sports.number1="9000000008";
                    sports.number2="9000000009";
                    sports.gname="Rink Football";
                    sports.back_img=2;
                    sports.total=2;
                    sports.rule= R.string.rinkfoot;
                    Intent k3n2=new Intent(getContext(),sports.class);
                    startActivity(k3n2); break;
                // Volleyball's base view uses R.id.volly, which is bound to the vollyball field in
                // onCreateView.
                case  R.id.volly:
                sports.cordi1="Arjun Menon";
                sports.cordi2="Rahul Desai";
                sports.number1="9000000010";
                sports.number2="9000000011";
                sports.gname="Volleyball";
                sports.back_img=0;
                sports.total=2;
                sports.rule= R.string.volly;
                Intent k4=new Intent(getContext(),sports.class);
                startActivity(k4); break;

            case  R.id.volly1:
                sports.cordi1="Arjun Menon";
                sports.cordi2="Rahul Desai";
                sports.number1="9000000010";
                sports.number2="9000000011";
                sports.gname="Volleyball";
                sports.back_img=1;
                sports.total=2;
                sports.rule= R.string.volly;
                Intent k4n=new Intent(getContext(),sports.class);
                startActivity(k4n); break;

                case  R.id.volly2:
                sports.cordi1="Arjun Menon";
                sports.cordi2="Rahul Desai";
                sports.number1="9000000010";
                sports.number2="9000000011";
                sports.gname="Volleyball";
                sports.back_img=2;
                sports.total=2;
                sports.rule=R.string.volly;
                Intent k4n2=new Intent(getContext(),sports.class);
                startActivity(k4n2); break;

            // Chess is, with cricket, one of the two sports that write all three name and number
            // slots and set total to 3.
            case R.id.chess:
                sports.cordi1="Priya Kulkarni";
                sports.cordi2="Siddharth Bose";
                sports.cordi3="Varun Chopra";
                sports.number1="9000000012";
                sports.number2="9000000013";
                sports.number3="9000000014";
                sports.total=3;
                sports.gname="Chess";
                sports.back_img=0;
                sports.rule= R.string.chess;
                Intent k5=new Intent(getContext(),sports.class);
                startActivity(k5); break;

            case R.id.chess1:
                sports.cordi1="Priya Kulkarni";
                sports.cordi2="Siddharth Bose";
                sports.cordi3="Varun Chopra";
                sports.number1="9000000012";
                sports.number2="9000000013";
                sports.number3="9000000014";
                sports.total=3;
                sports.gname="Chess";
                sports.back_img=1;
                sports.rule= R.string.chess;
                Intent k5n=new Intent(getContext(),sports.class);
                startActivity(k5n); break;

                // Third chess view; back_img 2, with the same three coordinators and total 3.
                case R.id.chess2:
                    sports.cordi1="Priya Kulkarni";
                    sports.cordi2="Siddharth Bose";
                    sports.cordi3="Varun Chopra";
                    sports.number1="9000000012";
                    sports.number2="9000000013";
                    sports.number3="9000000014";
                    sports.total=3;
                    sports.gname="Chess";
                    sports.back_img=2;
                    sports.rule= R.string.chess;
                    Intent k5n2=new Intent(getContext(),sports.class);
                    startActivity(k5n2); break;

            // Table tennis is keyed by R.id.tt and uses the matching R.string.tt rule.
            case  R.id.tt:
                sports.cordi1="Harish Reddy";
                sports.cordi2="Yash Mehta";
                sports.number1="9000000015";
                sports.number2="9000000016";
                sports.gname="Table Tennis";
                sports.total=2;
                sports.back_img=0;
                sports.rule= R.string.tt;
                Intent k7=new Intent(getContext(),sports.class);
                startActivity(k7); break;

                case  R.id.tt1:
                sports.cordi1="Harish Reddy";
                sports.cordi2="Yash Mehta";
                sports.number1="9000000015";
                sports.number2="9000000016";
                sports.gname="Table Tennis";
                sports.total=2;
                sports.back_img=1;
                sports.rule= R.string.tt;
                Intent k7n=new Intent(getContext(),sports.class);
                startActivity(k7n); break;

                case  R.id.tt2:
                sports.cordi1="Harish Reddy";
                sports.cordi2="Yash Mehta";
                sports.number1="9000000015";
                sports.number2="9000000016";
                sports.gname="Table Tennis";
                sports.total=2;
                sports.back_img=2;
                sports.rule= R.string.tt;
                Intent k7n2=new Intent(getContext(),sports.class);
                startActivity(k7n2); break;

            // Basketball's views use ids starting with basc; all three cases below share
            // R.string.basc as the rule.
            case R.id.basc:
                sports.cordi1="Kunal Shah";
                sports.cordi2="Amit Saxena";
                sports.number1="9000000017";
                sports.number2="9000000018";
                sports.gname="Basketball";
                sports.total=2;
                sports.back_img=0;
                sports.rule= R.string.basc;
                Intent k8=new Intent(getContext(),sports.class);
                startActivity(k8); break;

                case R.id.basc1:
                sports.cordi1="Kunal Shah";
                sports.cordi2="Amit Saxena";
                sports.number1="9000000017";
                sports.number2="9000000018";
                sports.gname="Basketball";
                sports.total=2;
                sports.back_img=1;
                sports.rule= R.string.basc;
                Intent k8n=new Intent(getContext(),sports.class);
                startActivity(k8n); break;

                // Last case. No default branch exists, so an id not listed here would only set cnt
                // and would start no activity.
                case R.id.basc2:
                sports.cordi1="Kunal Shah";
                sports.cordi2="Amit Saxena";
                sports.number1="9000000017";
                sports.number2="9000000018";
                sports.gname="Basketball";
                sports.total=2;
                sports.back_img=2;
                sports.rule= R.string.basc;
                Intent k8n2=new Intent(getContext(),sports.class);
                startActivity(k8n2); break;
        }
    }
    // toggles the first cell and folds every other cell that is open
    public  void toggleAndFoldOthers(FoldingCell c, FoldingCell c1, FoldingCell c2,FoldingCell c3,FoldingCell c4,FoldingCell c5,FoldingCell c6,FoldingCell c7)
    {
        // The first cell is toggled whatever its state, so tapping an open cell closes it. In the
        // FoldingCell API the boolean is the skip-animation flag, so false means the change is
        // animated.
        c.toggle(false);
        // Only cells that report unfolded are folded, so closed cells are left alone. Example:
        // with fc3 open, a tap on fc5 unfolds fc5, and this chain finds fc3 unfolded and folds it;
        // the other six are untouched.
        if (c1.isUnfolded()) {
            c1.fold(false);
        }
        if (c2.isUnfolded()) {
            c2.fold(false);
        }
        if (c3.isUnfolded()) {
            c3.fold(false);
        }
        if (c4.isUnfolded()) {
            c4.fold(false);
        }
        if (c5.isUnfolded()) {
            c5.fold(false);
        }
        if (c6.isUnfolded()) {
            c6.fold(false);
        }
        // After this last check, no cell other than c is left unfolded.
        if (c7.isUnfolded()) {
            c7.fold(false);
        }
    }

}
