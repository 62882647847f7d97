/*
 * Binds a list of Data_Model items to grid cells of the recycler_item layout. On every bind it
 * starts an image_background task with the item's image URL, the position as text, and a tag
 * chosen from the static Gallery.grid.
 */
package zenith.com.trial3;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * One image a link for the Gallery and Sponsors grids. Gallery.grid tells whose grid this is: 1 for
 * Gallery, 2 for Sponsers.
 */
public class RecyclerView_Adapter extends RecyclerView.Adapter<RecyclerView_Adapter.Holder> {
    Context context;
    List<Data_Model> list;

    public RecyclerView_Adapter(Context context, List<Data_Model> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; attaching it here as
        // well would fail.
        View v = LayoutInflater.from(context).inflate(R.layout.recycler_item, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // image_background saves the image under this tag's name and stops that screen's spinner
        String tag = Gallery.grid == 1 ? "gallery" : "sponsers";
        // A new task starts on every bind, including rebinds while scrolling. Any grid value other
        // than 1 gives the "sponsers" tag.
        new image_background(holder.imageView).execute(list.get(position).getImage(), position + "", tag);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public Holder(View v) {
            super(v);
            imageView = v.findViewById(R.id.item_image);
        }
    }
}
