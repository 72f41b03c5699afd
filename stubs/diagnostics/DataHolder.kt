// Stand-in for an unidentified library holder of a Preferences DataStore, read only by DeviceInfoCollector's merged kind 0 (never constructed).
package diagnostics

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class DataHolder(val store: Store) {

    class Store(val dataStore: DataStore<Preferences>)
}
