/*
 * Loads a list of sponsor links from a JSON file on a web server and shows them in a two-column
 * staggered grid. onCreate builds the screen and calls DataBinder, which sends one Volley GET
 * request; its success callback parses the array, appends each link to list and notifies the
 * adapter, while the error callback shows a toast and a no-internet background. Both callbacks end
 * the progress dialog, the refresh spinner and the queue. Pulling to refresh restarts the
 * activity, so the data is fetched again.
 */
package zenith.com.trial3;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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

public class Sponsers extends AppCompatActivity {
    /**
     * Backing list for the adapter; it is filled only inside onResponse, which then calls
     * notifyDataSetChanged.
     */
    List<Data_Model> list = new ArrayList<>();
    Data_Model dm;
    /**
     * Static, so it outlives each activity instance; it starts at 100 slots and onResponse
     * enlarges it when linkCount reaches its length.
     */
    public static String[] links = new String[100];
   public static int linkCount=0;
    RecyclerView recyclerView;
    public static SwipeRefreshLayout swl;
    RecyclerView_Adapter adapter;
    public static Context ct;
    RelativeLayout rl;
    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsers);
        Gallery.grid=2;
        ct=this;
        android.support.v7.widget.Toolbar tool=findViewById(R.id.toolbar);
        setSupportActionBar(tool);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle("Sponsors");
        // The request is sent before swl, rl and the adapter are assigned below; this works
        // because Volley delivers its callbacks on the main thread only after onCreate has
        // returned.
        DataBinder();
        recyclerView=findViewById(R.id.recycler_view1);
        recyclerView.setHasFixedSize(false);
        swl=findViewById(R.id.refresh);
        rl=findViewById(R.id.sponser_id);
        // The spinner stays on until one of the two DataBinder callbacks turns it off.
        swl.setRefreshing(true);
        swl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Log.e("list",""+list.size());
                // Refresh finishes this activity and starts a fresh one, whose onCreate calls
                // DataBinder again. list starts empty in each instance, but links and linkCount
                // carry on.
                Intent i=new Intent(Sponsers.this,Sponsers.class);
                Sponsers.this.finish();
                startActivity(i);
            }
        });
        StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // list is still empty here; rows appear once onResponse adds to it.
        adapter=new RecyclerView_Adapter(Sponsers.this,list);
        recyclerView.setAdapter(adapter);

    }
    public void DataBinder()
    {
        // The dialog cannot be dismissed by tapping outside, so it blocks the screen until a
        // callback dismisses it.
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("please wait...");
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        String url = "http://www.festival.example/app/sponsers.json";
        StringRequest req = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();
                swl.setRefreshing(false);
                // Stops the per-call queue so it does not keep running once the single request has
                // been answered.
                queue.stop();
                try {
                    // The body must be a JSON array of objects, each with a "link" key; a
                    // malformed body or a missing key throws JSONException and lands in the catch
                    // below.
                    JSONArray jsonArray = new JSONArray(response);
                    Log.e("response", response);
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsnObject = (JSONObject) jsonArray.get(i);
                        // linkCount is static, so it keeps counting across refreshes that restart
                        // this activity. The array doubles once full: with linkCount=100 and a
                        // length of 100, it grows to 200.
                        if (linkCount >= links.length) {
                            links = Arrays.copyOf(links, Math.max(linkCount + 1, links.length * 2));
                        }
                        // Each link is stored at the shared index, wrapped in a Data_Model for the
                        // grid, and only then is linkCount advanced.
                        links[linkCount] = (String) jsnObject.get("link");
                        dm = new Data_Model(links[linkCount]);
                        list.add(dm);

                        linkCount++;
                    }
                    adapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("err", e.getMessage());
                    Toast.makeText(Sponsers.this, "please check your internet connection", Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            // setBackground below requires API 16, which is Jelly Bean.
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onErrorResponse(VolleyError error) {
                pd.dismiss();
                swl.setRefreshing(false);
                queue.stop();
                Toast.makeText(Sponsers.this, "please check your internet connection", Toast.LENGTH_SHORT).show();
                // Replaces the layout background with the no-internet image, since the grid stays
                // empty after a failed request.
                rl.setBackground(getResources().getDrawable(R.drawable.nointernet));
            }
        }
        );
        // One queue for each DataBinder call, stopped once its request is answered.
        queue = Volley.newRequestQueue(this);
        queue.add(req);
    }
}
