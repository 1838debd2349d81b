// Short name for foundation text's KeyboardActions as CoreTextField takes it (no members are called).
package app.ui2;

public class Alignment {
}
