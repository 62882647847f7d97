/*
 * Loads a JSON list of image links with one Volley GET request and shows them in a two-column
 * staggered grid. onCreate resets the static counters, starts DataBinder, then wires up the
 * pull-to-refresh layout and the RecyclerView_Adapter that shares the list field. On success, each
 * element's link is appended to the static links buffer and, wrapped in a Data_Model, to list, and
 * the adapter is notified once. On failure a toast appears and the layout background changes.
 * Either way the progress dialog closes, the spinner stops and the queue is stopped; pulling to
 * refresh restarts the whole activity rather than repeating the request.
 */
package zenith.com.trial3;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gallery extends AppCompatActivity {
    /**
     * Static reference to the latest Gallery instance, set first thing in onCreate.
     */
    public static Context cc;
    RecyclerView recyclerView;
    /**
     * The adapter holds this same list, so entries appended here show up once the adapter is
     * notified.
     */
    List<Data_Model> list = new ArrayList<>();

    /**
     * Static, so it outlives the activity. Only the first linkCount entries belong to the current
     * load.
     */
    public static String[] links=new String[100];

    public static int linkCount=0;

    public static SwipeRefreshLayout swl;
    RelativeLayout rl;

    public static int grid=1;

    Data_Model dm;
    RecyclerView_Adapter adapter;
    RecyclerView_Adapter reva;
    RequestQueue queue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cc=this;
        // Statics survive a restart, so the counters are reset here before DataBinder refills links
        // from index 0.
        grid=1;
        linkCount=0;
        setContentView(R.layout.gallery_activity);
        Toolbar toolbar = findViewById(R.id.toolbar) ;
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar() ;
        actionBar.setDisplayHomeAsUpEnabled(true) ;
        actionBar.setDisplayShowTitleEnabled(true) ;
        actionBar.setTitle("Gallery");
        // Called before swl, rl and adapter are assigned, although its listeners use them; Volley
        // posts responses to the main thread, so the listeners cannot run until onCreate has
        // returned.
        DataBinder();

        rl=findViewById(R.id.gallery_id);

        swl=findViewById(R.id.refresh1);
        // The spinner runs from the start and is stopped by whichever listener answers.
        swl.setRefreshing(true);
        swl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.e("list",""+list.size());
                // Finishes this instance and starts a new one, whose onCreate resets the counters
                // and sends a fresh request.
                Intent i = new Intent(Gallery.this, Gallery.class);
                Gallery.this.finish();
                startActivity(i);
            }
        });

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        // Two columns that scroll vertically, each item keeping its own height.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        adapter = new RecyclerView_Adapter(this, list);
        recyclerView.setAdapter(adapter);

    }


    public void DataBinder(){

        final ProgressDialog pd;
        // Declared final so both anonymous listeners can dismiss it.
        pd = new ProgressDialog(this);
        pd.setMessage("please wait...");
        pd.show();
        // Tapping outside the dialog does not close it; it closes only when a listener dismisses
        // it.
        pd.setCanceledOnTouchOutside(false);

        StringRequest req= new StringRequest(Request.Method.GET, "http://www.festival.example/app/gallery.json",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing, so the dialog and the spinner stop even when
                        // the JSON is malformed.
                        pd.dismiss();
                        swl.setRefreshing(false);
                        // The queue holds just this one request, so its dispatchers are stopped
                        // once the answer arrives.
                        queue.stop();
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            Log.e("response", response);
                            for (int i = 0; i < jsonArray.length(); i++) {

                                // Each element needs a link key; a missing key makes get throw
                                // JSONException, caught below, after the earlier links have
                                // already been added.
                                final JSONObject jsnObject = (JSONObject) jsonArray.get(i);
                                // Grows the buffer when the next index would overflow. For
                                // example, 100 slots become 200 when the 101st link arrives, and
                                // the linkCount + 1 bound still fits if the length were 0.
                                if (linkCount >= links.length) {
                                    links = Arrays.copyOf(links, Math.max(links.length * 2, linkCount + 1));
                                }
                                // For example, a three-element array fills links[0] to links[2]
                                // and leaves linkCount at 3.
                                links[linkCount] = (String) jsnObject.get("link");
                                dm = new Data_Model(links[linkCount]);
                                list.add(dm);
                                linkCount++;
                            }

                            // A single notification after the loop redraws the grid for every
                            // appended item.
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("err", e.getMessage());
                            Toast.makeText(Gallery.this, "please check your internet connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // View.setBackground was added in API 16, which this annotation marks.
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        pd.dismiss();
                        swl.setRefreshing(false);
                        queue.stop();
                        Toast.makeText(Gallery.this, "please check your internet connection", Toast.LENGTH_SHORT).show();
                        // Replaces the whole layout background with the nointernet drawable.
                        rl.setBackground(getResources().getDrawable(R.drawable.nointernet));
                    }
                });
        // A new queue is created every time DataBinder runs, and stopped once its request is
        // answered.
        queue = Volley.newRequestQueue(this);
        queue.add(req);
    }
}
