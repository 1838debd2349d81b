// Short name for androidx.tracing.Trace's truncatedTraceSectionLabel (private there): labels are cut to 127 characters.
package compat;

public final class TraceNames {

    private TraceNames() {
    }

    public static String truncate(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
