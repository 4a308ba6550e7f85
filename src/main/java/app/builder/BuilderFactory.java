package app.builder;

/**
 * Helper factory to provide the builders
 */
public class BuilderFactory {

    static public Builder createBuilder(int metaState) {
        return new Builder(
                new Cursor(0, metaState));
    }
}
