// Short name for foundation-layout's ColumnScope, the receiver of a card's content (the real interface).
package app.lazy.items;

public interface CardContent extends androidx.compose.foundation.layout.ColumnScope {
}
