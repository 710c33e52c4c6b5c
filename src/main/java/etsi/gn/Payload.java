/*
 * Declares an empty abstract class with no members.
 */
package etsi.gn;

public abstract class Payload {
}
