/*
 * Writes a bitmap as a lossless PNG into a private app folder and reads it back from the same
 * place. Callers chain setFileName and setDirectoryName after the constructor, and both must be
 * set before save or load, because file() builds the path from them on every call.
 */
package zenith.com.trial3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a downloaded photo as a PNG file in one of the app's private folders and loads it back, so
 * a photo is fetched only once.
 */
public class ImageSaver {
    private Context context;
    private String fileName;
    private String directoryName;

    public ImageSaver(Context context) {
        this.context = context;
    }

    public ImageSaver setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public ImageSaver setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
        return this;
    }

    public void save(Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(file())) {
            // PNG is lossless, so the quality value 100 has no effect; try-with-resources closes
            // the stream even when compress fails.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("save", e.getMessage());
        }
    }

    /** The saved bitmap, or null when nothing is saved under this name. */
    public Bitmap load() {
        File file = file();
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    private File file() {
        // Context.getDir creates the private folder if it does not yet exist, so a first save
        // needs no setup.
        return new File(context.getDir(directoryName, Context.MODE_PRIVATE), fileName);
    }
}
