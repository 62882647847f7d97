/*
 * Wraps one image string, set in the constructor and read through getImage.
 */
package zenith.com.trial3;

public class Data_Model {

    private String image;

    public Data_Model(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
