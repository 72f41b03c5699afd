// Stand-in for play-services-base's zao, the runnable that shows the Play-services error dialog (not a dependency): type only.
package app.gms;

public final class DialogHost {
    private DialogHost() {
    }
}
