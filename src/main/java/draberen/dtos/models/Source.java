/*
 * Declares an enum with two constants, UPLOAD and INTEGRATION, which Jackson writes by name.
 */
package draberen.dtos.models;

public enum Source {
    UPLOAD,
    INTEGRATION
}
