/*
 * Outcome flag stored in StatusResult, either Success or Failure.
 */
package spark.images.dtos;

public enum ReturnStatus {
    Success,
    Failure
}
