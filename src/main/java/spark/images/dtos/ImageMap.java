/*
 * Success response holding a map from string keys to string lists. The no-argument constructor
 * leaves urlMap null.
 */
package spark.images.dtos;

import java.util.List;
import java.util.Map;

public class ImageMap extends StatusResult {
    public Map<String,List<String>> urlMap;

    public ImageMap() {
        super(ReturnStatus.Success);
    }

    public ImageMap(Map<String, List<String>> urlMap) {
        super(ReturnStatus.Success);
        this.urlMap = urlMap;
    }
}
