// Stand-in for an unidentified library class (s1.c_2) taking a request code and a result.
package s1;

public class c_2 {
    public void h(int requestCode, Object result) {
    }
}
