/*
 * Request body holding image IDs. The empty constructor leaves imageIds null.
 */
package spark.images.dtos;

import java.util.List;

public class ImageIdsRequest {
    public List<String> imageIds;

    public ImageIdsRequest() { }
    public ImageIdsRequest(List<String> imageIds) {
        this.imageIds = imageIds;
    }
}
