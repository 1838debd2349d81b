// Short name for androidx.compose.ui.text.style.TextIndent (firstLine, restLine as packed TextUnits).
package j3;

public final class q_2 {
    public final long a;
    public final long b;

    public q_2(long firstLine, long restLine) {
        a = firstLine;
        b = restLine;
    }
}
