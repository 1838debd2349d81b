// Short name for the receiver of an animation's empty end block (no members are read).
package s;

public interface i_2 {
}
