/*
 * Lists the kinds of multi-list, each with a wire string and a display label.
 */
package dtos.admin_tool_config.multi_lists;

import com.fasterxml.jackson.annotation.JsonValue;

public enum ListType {
  OperationList("operation_list", "Operation"),
  RejectList("reject_list", "Reject"),
  SizeList("size_list", "Size"),
  DefectList("issue_list", "Defect");

  private final String asString;
  private final String displayName;

  /**
   * Jackson writes each constant as its wire string, so DefectList appears as "issue_list", not as
   * its name.
   */
  @Override
  @JsonValue
  public String toString() {
    return asString;
  }

  ListType(String asString, String displayName) {
    this.asString = asString;
    this.displayName = displayName;
  }
}
