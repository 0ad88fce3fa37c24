/*
 * Enumerates the kinds of admin-tool lists, pairing each constant with a wire string used in JSON
 * and a separate human-readable label from getDisplayName.
 */
package draberen.dtos.admin_tool.multi_lists;

import com.fasterxml.jackson.annotation.JsonValue;

public enum ListType {
    OperationList("operation_list", "Operation"),
    RejectList("reject_list", "Reject"),
    SizeList("size_list", "Size"),
    /**
     * The wire string here is "issues_list" and the label is "Defect", so neither matches the
     * constant name.
     */
    DefectList("issues_list", "Defect"),
    AQLList("aql_list", "AQL"),
    ReasonsList("reasons_list", "Reasons");

    private final String asString;
    private final String displayName;

    public String getDisplayName() {
        return this.displayName;
    }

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
