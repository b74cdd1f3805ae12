// Stand-in for the unserved CoMvvmHelper library: its (obfuscated) multi-layout list item.
package g2;

public interface a_2 {
    /** The item's view type, matched to a layout registered with BaseMultiLayoutAdapter.K. */
    int a();
}
