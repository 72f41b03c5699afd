/*
 * Reports required fields that were absent during deserialization, keeping their names in a list
 * beside the message.
 */
package app.serial;

import java.util.ArrayList;
import java.util.List;

import app.text.StringHelper;

public final class MissingFieldsException extends SerializationException {

    public final List<String> missingFields;

    public MissingFieldsException(String serialName, ArrayList missingFields) {
        // With exactly one name, the message quotes that field in the singular. Otherwise the
        // list's toString, such as [a, b], is spliced into a plural message.
        super(missingFields.size() == 1 ? StringHelper.concat(new StringBuilder("Field '"), (String) missingFields.get(0), "' is required for type with serial name '", serialName, "', but it was missing") : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing", null);
        this.missingFields = missingFields;
    }

    public MissingFieldsException(List<String> missingFields, String message, MissingFieldsException cause) {
        super(message, cause);
        this.missingFields = missingFields;
    }
}
