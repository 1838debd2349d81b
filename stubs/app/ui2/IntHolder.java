// Short name for foundation text's TextFieldScrollerPosition as the decoration box captures it (no members are called).
package app.ui2;

public class IntHolder {
}
