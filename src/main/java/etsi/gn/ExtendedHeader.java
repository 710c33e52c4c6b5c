/*
 * Base type for extended headers, including Beacon, GBC and TSB, which each supply hex
 * serialization and a readable print.
 */
package etsi.gn;

public abstract class ExtendedHeader {
    
    public abstract String toHexString ();
    
    public abstract String print();
}
