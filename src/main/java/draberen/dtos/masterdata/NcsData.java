/*
 * Declares an empty interface with no members in the masterdata package.
 */
package draberen.dtos.masterdata;

public interface NcsData {
}
