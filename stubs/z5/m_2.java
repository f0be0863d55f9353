// In-app update stand-in: the options of an update flow; a is the update type (0 flexible,
// 1 immediate).
package z5;

public final class m_2 {
    public final int a;

    private m_2(int type) {
        this.a = type;
    }

    public static m_2 a(int type) {
        return new m_2(type);
    }
}
