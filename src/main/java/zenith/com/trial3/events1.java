/*
 * Shows nine folding cells of sport entries and opens the sports activity for whichever label is
 * tapped. onCreateView inflates the layout, makes the fragment itself the click listener for
 * eighteen labels, and gives each of the nine cells its own listener. A label tap runs onClick,
 * which writes the chosen sport's details into static fields of sports and only then starts that
 * activity, so the fields must be set before startActivity. A cell tap goes through
 * toggleAndFoldOthers, which keeps at most one cell open.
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

public class events1 extends Fragment implements View.OnClickListener {
    /**
     * Labels whose taps open sports with back_img 0; onClick tells them apart only by view id, so
     * each needs its own id in the layout.
     */
    TextView tow,chess,tt,boxcricket,carrom,hunm,relay,khokho,longjump;
    /**
     * Twins of the labels above, with the same id plus a 1 suffix; their cases set back_img to 1.
     */
    TextView tow1,chess1,tt1,boxcricket1,carrom1,hunm1,relay1,khokho1,longjump1;
    /**
     * The nine cells handed to toggleAndFoldOthers; every cell listener reads all nine fields, so
     * all must be looked up before any cell is tapped.
     */
    FoldingCell fc,fc1,fc2,fc3,fc4,fc5,fc6,fc7,fc8;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the framework adds it
        // to container itself; attaching here as well would give the view a parent too early.
        View v=inflater.inflate(R.layout.activity_events1,container,false);
        Toolbar t=v.findViewById(R.id.toolbar);
        tow=v.findViewById(R.id.tow);
        carrom=v.findViewById(R.id.carrom);
        boxcricket=v.findViewById(R.id.boxcricket);
        hunm=v.findViewById(R.id.hunm);
        relay=v.findViewById(R.id.relay);
        tt=v.findViewById(R.id.tt);
        chess=v.findViewById(R.id.chess);
        longjump=v.findViewById(R.id.longjump);
        khokho=v.findViewById(R.id.khokho);
        // The fragment is the listener for every label, so onClick needs a case for each id
        // registered here; an id with no case falls through the switch and nothing happens.
        tt.setOnClickListener(this);
        chess.setOnClickListener(this);
        tow.setOnClickListener(this);
        carrom.setOnClickListener(this);
        relay.setOnClickListener(this);
        boxcricket.setOnClickListener(this);
        hunm.setOnClickListener(this);
        longjump.setOnClickListener(this);
        khokho.setOnClickListener(this);

        tow1=v.findViewById(R.id.tow1);
        carrom1=v.findViewById(R.id.carrom1);
        boxcricket1=v.findViewById(R.id.boxcricket1);
        hunm1=v.findViewById(R.id.hunm1);
        relay1=v.findViewById(R.id.relay1);
        tt1=v.findViewById(R.id.tt1);
        chess1=v.findViewById(R.id.chess1);
        longjump1=v.findViewById(R.id.longjump1);
        khokho1=v.findViewById(R.id.khokho1);


        // findViewById returns null when an id is not in the layout, so a missing suffixed id
        // would make this call throw.
        tt1.setOnClickListener(this);
        chess1.setOnClickListener(this);
        tow1.setOnClickListener(this);
        carrom1.setOnClickListener(this);
        relay1.setOnClickListener(this);
        boxcricket1.setOnClickListener(this);
        hunm1.setOnClickListener(this);
        longjump1.setOnClickListener(this);
        khokho1.setOnClickListener(this);
        fc=v.findViewById(R.id.folding_cell) ;
        // fc1 to fc8 are still null when this listener is created, but it reads the fields only
        // when tapped, after onCreateView has looked them all up; that is also why the cells can
        // be looked up out of numeric order.
        fc.setOnClickListener(new View.OnClickListener() {
            // The parameter v shadows the inflated root v, so inside this method v is the tapped
            // cell; the call ignores it and names fc directly.
            @Override
            public void onClick(View v) {

            // The tapped cell goes first and the other eight follow in any order. toggleAndFoldOthers
            // toggles only the first and folds the rest, so at most one cell stays open. A cell left
            // out of the list could stay open beside another.
            toggleAndFoldOthers(fc,fc1,fc2,fc3,fc4,fc5,fc6,fc7,fc8);
            }
        });
        fc2=v.findViewById(R.id.folding_cell2);
        fc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAndFoldOthers(fc2,fc,fc1,fc3,fc4,fc5,fc6,fc7,fc8);
            }
        });
        fc1=v.findViewById(R.id.folding_cell1);
        fc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAndFoldOthers(fc1,fc,fc2,fc3,fc4,fc5,fc6,fc7,fc8);
            }
        });
        fc3=v.findViewById(R.id.folding_cell3);
        fc3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                toggleAndFoldOthers(fc3,fc1,fc2,fc,fc4,fc5,fc6,fc7,fc8);
            }
        });
        fc7=v.findViewById(R.id.folding_cell7);
        fc7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAndFoldOthers(fc7,fc1,fc2,fc3,fc4,fc5,fc6,fc,fc8);
            }
        });
        fc4=v.findViewById(R.id.folding_cell4);
        fc4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAndFoldOthers(fc4,fc1,fc2,fc3,fc5,fc,fc6,fc7,fc8);
            }
        });
        fc8=v.findViewById(R.id.folding_cell8);
        fc8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAndFoldOthers(fc8,fc1,fc2,fc3,fc4,fc5,fc6,fc7,fc);
            }
        });
        fc5=v.findViewById(R.id.folding_cell5);
        fc5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAndFoldOthers(fc5,fc1,fc2,fc3,fc4,fc,fc6,fc7,fc8);
            }
        });
        fc6=v.findViewById(R.id.folding_cell6);
        fc6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAndFoldOthers(fc6,fc1,fc2,fc3,fc4,fc5,fc,fc7,fc8);
            }
        });
        // The listeners created above hold the fragment's fields, not copies, so a tap always acts
        // on the cells as they are then.
        return v;
    }


    @Override
    public void onClick(View v) {
        // Matches the tapped view's id. Each case overwrites static fields of sports and then
        // starts it, so sports sees whatever the most recent tap wrote. A case that assigns fewer
        // fields leaves the rest as an earlier tap set them.
        switch (v.getId()) {
            case R.id.chess:
                sports.cordi1="Meera Joshi";
                sports.cordi2="Rohan Patil";
                sports.cordi3="Kiran Deshmukh";
                sports.number1="9000000001";
                sports.number2="9000000002";
                sports.number3="9000000003";
                // total matches how many coordinator names the case assigns: 3 for chess and
                // relay, 1 for tug of war and 2 for every other sport.
                sports.total=3;
                // cnt is 2 in every case of this switch.
                sports.cnt=2;
                sports.gname="Chess";
                // back_img is 0 for each plain id and 1 for each id ending in 1. Within each pair
                // this is the only difference, apart from carrom, whose suffixed case also assigns
                // other coordinator names.
                sports.back_img=0;
                // rule holds the int id of a string resource, not the text itself.
                sports.rule=R.string.chessi;
                // i is declared in this case but its scope is the whole switch block, so later
                // cases reuse it; each of them assigns it before startActivity, as Java requires
                // for a variable declared in an earlier case.
                Intent i=new Intent(getContext(),sports.class);
                startActivity(i);

                break;
            case R.id.chess1:
                sports.cordi1="Meera Joshi";
                sports.cordi2="Rohan Patil";
                sports.cordi3="Kiran Deshmukh";
                sports.number1="9000000001";
                sports.number2="9000000002";
                sports.number3="9000000003";
                sports.total=3;
                sports.gname="Chess";
                sports.back_img=1;
                sports.cnt=2;
                sports.rule=R.string.chessi;
                i=new Intent(getContext(),sports.class);
                startActivity(i);
                break;

            case R.id.tt:
                sports.cordi1="Sameer Gokhale";
                sports.cordi2="Nikhil Bhosale";
                sports.number1="9000000004";
                sports.number2="9000000005";
                sports.gname="Table Tennis";
                sports.total=2;
                sports.back_img=0;
                sports.cnt=2;
                sports.rule=R.string.tt1;
                i=new Intent(getContext(),sports.class);
                startActivity(i);
                break;
            case R.id.tt1:
                sports.cordi1="Sameer Gokhale";
                sports.cordi2="Nikhil Bhosale";
                sports.number1="9000000004";
                sports.number2="9000000005";
                sports.gname="Table Tennis";
                sports.total=2;
                sports.cnt=2;
                sports.back_img=1;
                sports.rule=R.string.tt1;
                i=new Intent(getContext(),sports.class);
                startActivity(i);
                break;
            // Only the first coordinator pair is assigned and total is 1. cordi2, cordi3, number2
            // and number3 keep whatever the previous tap set; after a chess tap they still hold
            // the chess values.
            case R.id.tow:
                sports.cordi1="Vikas More";
                sports.number1="9000000006";
                sports.gname="Tug of War";
                sports.total=1;
                sports.back_img=0;
                sports.cnt=2;
                Log.e("wwf","grw");
                sports.rule = R.string.tow;
                i=new Intent(getContext(),sports.class);
                startActivity(i);
                break;
            case R.id.tow1:
                sports.cordi1="Vikas More";
                sports.number1="9000000006";
                sports.gname="Tug of War";
                sports.total=1;
                sports.cnt=2;
                Log.e("wwf","grw");
                sports.back_img=1;
                sports.rule=R.string.tow;
                i=new Intent(getContext(),sports.class);
                startActivity(i);break;

            case R.id.carrom:
                sports.cordi2 = "Pooja Shinde";
                sports.cordi1 = "Ganesh Pawar";
                sports.number2 = "9000000007";
                sports.number1 = "9000000008";
                sports.gname = "Carrom";
                sports.back_img=0;
                sports.total = 2;
                sports.cnt = 2;
                sports.rule=R.string.carrom;
                // k is a second Intent variable, declared here and reused by carrom1 the same way
                // i is reused by the other cases.
                Intent k = new Intent(this.getContext(), sports.class);
                startActivity(k);
                break;
            case R.id.carrom1:
                // Unlike the other pairs, this case assigns coordinator names that differ from the
                // carrom case; the numbers, name, rule, total and cnt are the same.
                sports.cordi2 = "Suresh Kale";
                sports.cordi1 = "Aditya Jagtap";
                sports.number2 = "9000000007";
                sports.number1 = "9000000008";
                sports.gname = "Carrom";
                sports.back_img=1;
                sports.total = 2;
                sports.cnt = 2;
                sports.rule=R.string.carrom;

                k = new Intent(this.getContext(), sports.class);
                startActivity(k);

                break;
            case R.id.boxcricket:
                sports.cordi1="Prakash Gaikwad";
                sports.cordi2="Mahesh Chavan";
                sports.number1="9000000009";
                sports.number2="9000000009";
                sports.gname="Box Cricket";
                sports.total=2;
                sports.cnt=2;
                sports.back_img=0;
                sports.rule=R.string.boxcricket;
                i=new Intent(getContext(),sports.class);
                startActivity(i);
                break;
            case R.id.boxcricket1:
                sports.cordi1="Prakash Gaikwad";
                sports.cordi2="Mahesh Chavan";
                sports.number1="9000000009";
                sports.number2="9000000009";
                sports.gname="Box Cricket";
                sports.total=2;
                sports.cnt=2;
                sports.back_img=1;
                sports.rule=R.string.boxcricket;
                i=new Intent(getContext(),sports.class);
                startActivity(i);
                break;
            case R.id.hunm:
                sports.cordi1="Tanmay Kadam";
                sports.cordi2="Sagar Thorat";
                sports.number1="9000000009";
                sports.number2="9000000009";
                sports.gname="100 M Sprint";
                sports.back_img=0;
                sports.total=2;
                sports.cnt=2;
                sports.rule=R.string.hunm;
                i=new Intent(getContext(),sports.class);
                startActivity(i);
                break;
            case R.id.hunm1:
                sports.cordi1="Tanmay Kadam";
                sports.cordi2="Sagar Thorat";
                sports.number1="9000000009";
                sports.number2="9000000009";
                sports.gname="100 M Sprint";
                sports.back_img=1;
                sports.total=2;
                sports.cnt=2;
                sports.rule=R.string.hunm;
                i=new Intent(getContext(),sports.class);
                startActivity(i);
                break;
            // One of the two cases, with chess, that also assigns cordi3 and number3; total 3
            // counts them.
            case R.id.relay:
                sports.cordi1="Imran Sheikh";
                sports.cordi2="Yash Naik";
                sports.cordi3="Ajay Mane";
                sports.number1="9000000010";
                sports.number2="9000000009";
                sports.number3="9000000009";
                sports.total=3;
                sports.gname="4*100 Relay";
                sports.back_img=0;
                sports.cnt=2;
                sports.rule=R.string.relay;
                i=new Intent(getContext(),sports.class);
                startActivity(i);
                break;
            case R.id.relay1:
                sports.cordi1="Imran Sheikh";
                sports.cordi2="Yash Naik";
                sports.cordi3="Ajay Mane";
                sports.number1="9000000010";
                sports.number2="9000000009";
                sports.number3="9000000009";
                sports.total=3;sports.cnt=2;
                sports.gname="4*100 Relay";
                sports.back_img=1;
                sports.rule=R.string.relay;
                i=new Intent(getContext(),sports.class);
                startActivity(i);
                break;
            case R.id.longjump:
                sports.cordi1="Rahul Lokhande";
                sports.cordi2="Onkar Salvi";
                sports.number1="9000000012";
                sports.number2="9000000013";
                sports.gname="Long Jump";
                sports.total=2;
                sports.cnt=2;
                sports.back_img=0;
                sports.rule=R.string.longjump;
                i=new Intent(getContext(),sports.class);
                startActivity(i);
                break;
            case R.id.longjump1:
                sports.cordi1="Rahul Lokhande";
                sports.cordi2="Onkar Salvi";
                sports.number1="9000000012";
                sports.number2="9000000013";
                sports.gname="Long Jump";
                sports.total=2;
                sports.cnt=2;
                sports.back_img=1;
                sports.rule=R.string.longjump;
                i=new Intent(getContext(),sports.class);
                startActivity(i);
                break;
            case R.id.khokho:
                sports.cordi1="Imran Sheikh";
                sports.cordi2="Yash Naik";
                sports.number1="9000000010";
                sports.number2="9000000011";
                sports.gname="Kho-Kho";
                sports.total=2;
                sports.cnt=2;
                sports.back_img=0;
                sports.rule=R.string.khokho;
                i=new Intent(getContext(),sports.class);
                startActivity(i);
                break;
            case R.id.khokho1:
                sports.cordi1="Imran Sheikh";
                sports.cordi2="Yash Naik";
                sports.number1="9000000010";
                sports.number2="9000000011";
                sports.gname="Kho-Kho";
                sports.total=2;
                sports.cnt=2;
                sports.back_img=1;
                sports.rule=R.string.khokho;
                i=new Intent(getContext(),sports.class);
                startActivity(i);
                break;
        }
    }
/**
 * Toggles fd, opening it when folded and closing it when open, then folds each of fd1 to fd8 that
 * reports unfolded. Example: with fc2 open, tapping fc opens fc and folds fc2; tapping fc again
 * folds fc and leaves all nine closed. All nine arguments must be non-null, because each one is
 * called.
 */
public void toggleAndFoldOthers(FoldingCell fd,FoldingCell fd1,FoldingCell fd2,FoldingCell fd3,FoldingCell fd4,FoldingCell fd5,FoldingCell fd6,FoldingCell fd7,FoldingCell fd8)
{
    fd.toggle(false);
    if(fd1.isUnfolded()) {
        fd1.fold(false);
    }
    if(fd2.isUnfolded()) {
        fd2.fold(false);
    }
    if(fd3.isUnfolded()) {
        fd3.fold(false);
    }
    if(fd4.isUnfolded()) {
        fd4.fold(false);
    }
    if(fd5.isUnfolded()) {
        fd5.fold(false);
    }
    if(fd6.isUnfolded()) {
        fd6.fold(false);
    }
    if(fd7.isUnfolded()) {
        fd7.fold(false);
    }
    if(fd8.isUnfolded()) {
        fd8.fold(false);
    }

}

}
