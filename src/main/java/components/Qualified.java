/*
 * Key type for ComponentContainer's map. equals and hashCode use the same two fields, so equal
 * keys hash alike. Both fields must be non-null, because both methods dereference them.
 */
package components;

/**
 * A component type together with the qualifier annotation that tells apart components of the
 * same type. Two Qualified with the same qualifier and type are equal.
 */
public final class Qualified {
    public final Class<?> qualifier;
    public final Class<?> type;

    public Qualified(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Qualified)) {
            return false;
        }
        Qualified that = (Qualified) other;
        return qualifier.equals(that.qualifier) && type.equals(that.type);
    }

    @Override
    public int hashCode() {
        return 31 * qualifier.hashCode() + type.hashCode();
    }
}
