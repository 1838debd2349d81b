// Short name for compose-runtime's changelist object argument stack (the values an operation was given).
package containers;

import java.util.ArrayList;

public class ValueList extends ArrayList<Object> {
}
