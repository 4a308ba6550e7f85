package app.builder;

/**
 * The builder interface
 */
public interface ObjectBuilder {
    public Object build();
}
