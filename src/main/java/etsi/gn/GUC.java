/*
 * Declares an empty class with no fields or methods.
 */
package etsi.gn;

public class GUC {
}
