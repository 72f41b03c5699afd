// Stand-in for an unidentified library service built from a data source: does nothing.
package app.service;

import app.model.DataSource;

public final class DataService {
    public DataService(DataSource source) {
    }
}
