package unnamed;

/**
 * The metadata a MetadataProvider supplies.
 */
public final class Metadata {
}
