/*
 * Immutable named key that keeps identity equality; only this package can construct one.
 */
package io.github.talvirex.adaptersdk.schema;

public class SchemaField {
    private final String fieldName;

    SchemaField(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldName() {
        return fieldName;
    }
}
