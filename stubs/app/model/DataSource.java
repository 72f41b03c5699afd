// Stand-in for an unidentified library data source: holds nothing.
package app.model;

public final class DataSource {
}
