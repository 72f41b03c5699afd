// Stand-in for a Crashlytics-internal settings continuation's captured owner (the CrashlyticsController).
package app.flow;

public final class FlowSource {
    public Object owner;
}
