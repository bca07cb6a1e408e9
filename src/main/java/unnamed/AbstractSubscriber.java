/*
 * Declares an empty abstract base that implements Subscriber and adds no members of its own.
 */
package unnamed;

public abstract class AbstractSubscriber implements Subscriber {
}
