/*
 * Shows the committee as a scrolling list with one row per member, built from parallel arrays that
 * are all read by list position. onCreate sets up the toolbar, stores the activity in the static
 * ctx and attaches the inner MyList adapter, which inflates every row fresh. For each row the
 * adapter first tries a stored photo and draws it with rounded corners; if none is stored, it
 * passes the photo URL to image_background. Tapping the photo opens the stored image in a dialog,
 * and tapping the call icon either opens the dialer or reports that no number is known. A section
 * title appears only on the first row of each committee.
 */
package zenith.com.trial3;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class Committe extends AppCompatActivity {

    /**
     * Set while the activity is being constructed, so it already refers to this activity; the
     * photo dialog uses it as its context.
     */
    Context c = this;

    /**
     * Index n of member_names, member_roles, committe_photo_url and committee_name describes the
     * same row, and each holds 51 entries, so adding or removing a member means editing every
     * array at the same index.
     */
    String[] member_names={"ANNA KELLER","BEN CARTER","CARL DAWSON","DAN ELLIS","ERIC FOSTER"
            ,"FRANK GRAY","GREG HAYES","CARL IRWIN","IAN JONES","JANE KNIGHT","KEVIN LANE","LEO MASON"
            ,"MARK NOLAN","NICK OWEN","OSCAR PRICE","PAULA QUINN","RUTH REED","SAM STONE","TOM TURNER"
            ,"UMA VANCE","VICTOR WADE","WALTER YOUNG","XENIA ABBOTT","YURI BAKER","ZOE CLARK"
            ,"ADAM DREW","BRIAN EVANS","COLIN FLYNN","SAM GRANT","EMMA HALL","FIONA HART"
            ,"GARY HOLT","HUGO IVES","IVAN JAMES","JACK FOSTER","DAN LOWE","LUKE BAKER","MAX NASH"
            ,"NEIL TURNER","OLIVER PAGE","PETER ROSS","QUENTIN SHAW","ROBERT TATE","ADAM UPTON"
            ,"TED VAUGHN","ULRICH WARD","YURI WEBB","KEVIN YATES","XAVIER ZANE","OWEN ASHBY","ELLIOT BROOKS"};

    /**
     * Its length sets the row count through getCount.
     */
    String[] member_roles={"Advisor","Advisor","Advisor","Advisor","Advisor","Advisor","Advisor","SPORTS SECRETORY","Main Coordinator"
    ,"Joint Coordinator","Sub Coordinator","Sub Coordinator","Main Coordinator","Joint Coordinator","Joint Coordinator","Sub Coordinator"
    ,"Main Coordinator","Joint Coordinator","Joint Coordinator","Sub Coordinator","Sub Coordinator","Main Coordinator","Main Coordinator"
    ,"Joint Coordinator","Sub Coordinator","Sub Coordinator","Main Coordinator","Joint Coordinator","Joint Coordinator","Main Coordinator"
    ,"Joint Coordinator","Sub Coordinator","Sub Coordinator","Main Coordinator","Joint Coordinator","Joint Coordinator","Sub Coordinator"
    ,"Sub Coordinator","Main Coordinator","Joint Coordinator","Sub Coordinator","Sub Coordinator","Main Coordinator","Joint Coordinator"
    ,"Joint Coordinator","Main Coordinator","Joint Coordinator","Joint Coordinator","Main Coordinator","Joint Coordinator"
    ,"Joint Coordinator"};

    /**
     * Read only for rows whose photo cannot be loaded from storage.
     */
    String[] committe_photo_url={"http://www.festival.example/Zenith%20team/img/portfolio/ANNA.jpg","http://www.festival.example/Zenith%20team/img/portfolio/benC.jpg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/carlD.jpg","http://www.festival.example/Zenith%20team/img/portfolio/danE.jpg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/ERIC.jpg","http://www.festival.example/Zenith%20team/img/portfolio/frankG.jpg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/GREG.jpg","http://www.festival.example/Zenith%20team/img/portfolio/CARL.jpg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/IAN.jpg","http://www.festival.example/Zenith%20team/img/portfolio/JANE.jpeg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/KEVIN.JPG","http://www.festival.example/Zenith%20team/img/portfolio/LEO.jpg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/MARK.JPG","http://www.festival.example/Zenith%20team/img/portfolio/NICK.jpeg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/OSCAR.JPG","http://www.festival.example/Zenith%20team/img/portfolio/PAULA.JPG"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/RUTH.JPG","http://www.festival.example/Zenith%20team/img/portfolio/SAM.JPG"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/TOM.JPG","http://www.festival.example/Zenith%20team/img/portfolio/UMA.JPG"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/victor wade.jpeg","http://www.festival.example/Zenith%20team/img/portfolio/walter.jpg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/XENIA.JPG","http://www.festival.example/Zenith%20team/img/portfolio/YURI.JPG"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/ZOE.JPG","http://www.festival.example/Zenith%20team/img/portfolio/ADAM.JPG"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/BRIAN.jpeg","http://www.festival.example/Zenith%20team/img/portfolio/COLIN.JPG"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/SAM GRANT.JPG","http://www.festival.example/Zenith%20team/img/portfolio/emma hall.jpeg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/Fiona Hart.jpeg","http://www.festival.example/Zenith%20team/img/portfolio/gary.jpg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/HUGO.JPG","http://www.festival.example/Zenith%20team/img/portfolio/IVAN.jpeg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/JACK.jpeg","http://www.festival.example/Zenith%20team/img/portfolio/DAN.jpeg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/LUKE.jpg","http://www.festival.example/Zenith%20team/img/portfolio/MAX.JPG"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/NEIL.JPG","http://www.festival.example/Zenith%20team/img/portfolio/OLIVER.jpeg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/PETER.JPG","http://www.festival.example/Zenith%20team/img/portfolio/QUENTIN.JPG"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/ROBERT.jpeg","http://www.festival.example/Zenith%20team/img/portfolio/ADAM UPTON.JPG"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/TED.jpg","http://www.festival.example/Zenith%20team/img/portfolio/ULRICH.jpg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/WESLEY.jpg","http://www.festival.example/Zenith%20team/img/portfolio/kevinY.jpg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/XAVIER.jpg","http://www.festival.example/Zenith%20team/img/portfolio/OWEN.jpg"
    ,"http://www.festival.example/Zenith%20team/img/portfolio/ELLIOT.jpg"};

    /**
     * The non-empty entries mark the first row of each section, and they sit at exactly the twelve
     * positions tested in getView.
     */
    String[] committee_name={"Advisory Commitee","","","","","","","Student Coordinators","","","","","Sponsorship Committee","","","","Public Relation Committee"
    ,"","","","","Hospitality Committee","","","","","Advertisement Committee","","","Media Committee","","","","Web Design Committee","","","","","Finance Committee","","","","Discipline Committee","","","Ground & Site Committee","","","Food & Site Committee","",""};

    // an entry equal to its own position means no number is known for that member
    String[] number_array={"0","1","5550100002","5550100003","4","5","6","7","5550100008","5550100009","5550100010","5550100011","5550100012" ,"13","14","15","16","17","18","19","20", "5550100021","22","23","24","25" ,"5550100026", "27","28","29","30","31","32", "5550100033", "5550100034","5550100035","36","37","38", "5550100039","40","41","42","43", "5550100044", "45","46","47","48","49","50","51","52","53","54"};

    /**
     * Assigned in onCreate and read by getView and the photo click handler for ImageSaver and the
     * row animation, so rows must not be built before onCreate has run.
     */
    public static Context ctx;
    ListView lv;
    String[] names;
    /**
     * One field is shared by every row and click handler and is overwritten on each load, so it
     * holds only the most recent load; code that needs a given position's photo loads it again.
     */
    private Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_committe);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Assigned before the adapter is attached at the end of onCreate, because the first rows
        // already read ctx.
        ctx = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        lv = findViewById(R.id.list_committe);

        // MyList is an inner class, so each instance is tied to this activity and reads its
        // arrays, bitmap field and layout inflater directly.
        Committe.MyList my=new Committe.MyList();
        lv.setAdapter(my);
    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        return;
    }
    static int[] images;


    public class MyList extends BaseAdapter
    {
        @Override
        public int getCount() {
            // 51 rows, one per role entry.
            return member_roles.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LayoutInflater li=getLayoutInflater();
            // convertView is ignored, so every call inflates a new row, and per-row settings such
            // as the visibility of c_name start from the layout's defaults each time.
            final View v=li.inflate(R.layout.my_listview_style, parent, false);

            ImageView i = v.findViewById(R.id.iv1);

            // Looks for a stored file named Committee plus the position in the images directory,
            // for example Committee7 for the eighth row; a null result means nothing is stored for
            // that row.
            bitmap = new ImageSaver(ctx).
                    setFileName("Committee"+position).
                    setDirectoryName("images").
                    load();

            if(bitmap!=null){
                // The copy has the same size and config as the source, and the shader fills the
                // shape with the source pixels at their own coordinates, so only the shape
                // changes.
                Bitmap imageRounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                Canvas canvas = new Canvas(imageRounded);
                Paint mpaint = new Paint();
                mpaint.setAntiAlias(true);
                mpaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                // With 1000-pixel radii on a photo under 2000 pixels per side, the corner curves
                // meet, so the photo is cut to an ellipse, or a circle when it is square.
                canvas.drawRoundRect((new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight())), 1000, 1000, mpaint);// Round Image Corner
                i.setImageBitmap(imageRounded);
            }

            // Created for every row but executed only when nothing was loaded, with the row's
            // ImageView as its target.
            image_background im = new image_background(i);
            if(bitmap==null){
                Log.e("gonf","s"+position);
                // Receives the photo URL, the position as text and the string no.
                im.execute(committe_photo_url[position],position+"","no");
            }

            TextView tv=v.findViewById(R.id.tv1);
            TextView tv2=v.findViewById(R.id.tv2);
            final TextView c_name=v.findViewById(R.id.c_name);
            final ImageView callimage=v.findViewById(R.id.iv2);

            // Loads the photo again by position instead of reading the shared bitmap field, which
            // may by now hold another row's photo.
            i.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialog d = new Dialog(c);
                    d.setContentView(R.layout.dialouge);
                    final ImageView iv = d.findViewById(R.id.image_id);
                    d.show();

                    bitmap = new ImageSaver(ctx).
                            setFileName("Committee" + position).
                            setDirectoryName("images").
                            load();

                    // When nothing is stored yet, the dialog keeps whatever its layout puts in
                    // image_id.
                    if (bitmap != null) {
                        iv.setImageBitmap(bitmap);
                    }
                }
            });

            tv2.setText(member_roles[position]);

            callimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // For example, position 2 holds 5550100002, which differs from 2, so the
                    // dialer opens; position 4 holds 4, which equals its position, so the toast
                    // appears instead.
                    if (number_array[position].equals(""+position))
                    {
                        Toast.makeText(Committe.this, "Sorry number not found", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Log.e("position",""+position);
                        Intent i = new Intent();
                        // ACTION_DIAL only fills in the number in the dialer; the user still has
                        // to place the call.
                        i.setAction(Intent.ACTION_DIAL);
                        i.setData(Uri.parse("tel:" + number_array[position]));
                        startActivity(i);
                    }
                }
            });

                tv.setText(member_names[position]);

                c_name.setText(committee_name[position]);
                // Only sets VISIBLE; every other row keeps the visibility the layout gives c_name,
                // because each row is freshly inflated.
                if(position==0 || position==7 ||  position==12 || position==16 ||  position==21 || position==26 || position==29 || position==33 ||  position==38 || position==42 || position==45 || position==48){
                    c_name.setVisibility(View.VISIBLE);
                }

            // Runs every time a row is built, so rows scrolled back into view animate again.
            Animation ani3 = AnimationUtils.loadAnimation(ctx, R.anim.file1);
            v.startAnimation(ani3);

            return v;
        }
    }
}
