// Stand-in for an unidentified library holder of a suspend resolver, read only by DeviceInfoCollector's merged kind 1 (never constructed).
package resolver

class ResolverHolder(val resolver: Resolver) {

    fun interface Resolver {
        suspend fun resolve(): Any?
    }
}
