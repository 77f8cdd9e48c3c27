package app.home;

/**
 * Abstract base type with no members, so subclasses gain only the shared type.
 */
public abstract class AbstractSource {
}
