/*
 * Downloads one image on a background thread, stores it in a static array slot, saves it to a
 * file, and shows it in the given ImageView. execute takes three strings in order: the URL, a slot
 * index that must parse to an int from 0 to 99, and a tag that chooses the array, the context
 * passed to ImageSaver and the file name prefix. A bitmap tagged no is redrawn with rounded
 * corners before display. Gallery and sponsers bitmaps are shown unchanged and stop their screen's
 * refresh spinner.
 */
package zenith.com.trial3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class image_background extends AsyncTask<String,Void,Bitmap> {
    /**
     * Shared by all tasks and screens, with one slot per index from 0 to 99; a later download with
     * the same tag and index overwrites that slot.
     */
    public static Bitmap bm_for_sponsors[]=new Bitmap[100];
    public static Bitmap bm_for_gallery[]=new Bitmap[100];
    public static Bitmap bm_for_committee[]=new Bitmap[100];
    String data;
    ImageView iv;
    String tag;
    image_background(ImageView iv)
    {
        this.iv=iv;
    }
    @Override
    protected Bitmap doInBackground(String... params) {
        try {
            URL url=new URL(params[0]);
            int no=Integer.parseInt(params[1]);
            tag=params[2];
            // gallery stores the decode result even when it is null, overwriting the slot, while
            // sponsers and no store only a non-null bitmap.
            if(tag.equals("gallery")) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                InputStream i = connection.getInputStream();
                bm_for_gallery[no]= BitmapFactory.decodeStream(i);
                connection.disconnect();
                Log.e("went","s");
                if(bm_for_gallery[no]!=null)
                new ImageSaver(Gallery.cc).setFileName("gallery"+no).setDirectoryName("images").save(bm_for_gallery[no]);
                Log.e("set",""+no);

                return bm_for_gallery[no];
            }
            else if(tag.equals("sponsers")) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                InputStream i = connection.getInputStream();

                Bitmap b= BitmapFactory.decodeStream(i);
                connection.disconnect();
                if(b!=null){
                    bm_for_sponsors[no]=b;
                    new ImageSaver(Sponsers.ct).setFileName("Sponsers"+no).setDirectoryName("images").save(bm_for_sponsors[no]);
                    Log.e("setspon",""+no);
                    return bm_for_sponsors[no];}
            }
            else if(tag.equals("no")) {
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                InputStream i = connection.getInputStream();

                Bitmap b= BitmapFactory.decodeStream(i);
                connection.disconnect();
                if(b!=null){
                    bm_for_committee[no]=b;
                    new ImageSaver(Committe.ctx).setFileName("Committee"+no).setDirectoryName("images").save(bm_for_committee[no]);
                    Log.e("set",""+no);
                    return bm_for_committee[no];}
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            Log.e("ee",e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("ee",e.getMessage());
        }
        // Reached after a caught URL or network error, after an unknown tag, or after a null
        // decode for sponsers or no.
        return null;
    }
    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if(tag.equals("no")){
            if(bitmap!=null) {
                // Blank bitmap with the source's size and config; the shader paints the downloaded
                // pixels only inside the rounded rectangle, and outside it the new bitmap keeps
                // its initial content.
                Bitmap imageRounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                Canvas canvas = new Canvas(imageRounded);
                Paint mpaint = new Paint();
                mpaint.setAntiAlias(true);
                mpaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                canvas.drawRoundRect((new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight())), 1000, 1000, mpaint);// Round the image corners
                iv.setImageBitmap(imageRounded);
            }
        }
        else{
            if(bitmap!=null)
        {iv.setImageBitmap(bitmap);
                Log.e("set",tag);
                // A bitmap stops the refresh spinner. Gallery and Sponsers also stop it once
                // their list loads, so a null result does not leave it running.
                if(tag.equals("sponsers"))
                {   Sponsers.swl.setRefreshing(false);
                }
                if(tag.equals("gallery")){
                Gallery.swl.setRefreshing(false);


            }
        }
        else{Log.e("dfe","null");}
    }
        super.onPostExecute(bitmap);
    }


}
