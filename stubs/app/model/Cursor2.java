// Stand-in for an unidentified library type that Segment's link takes.
package app.model;

public class Cursor2 {
}
