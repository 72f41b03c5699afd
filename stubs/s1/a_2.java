// Stand-in for an unidentified library class (s1.a_2) whose d the copied code hands a result.
package s1;

public class a_2 {
    public Object d;
}
