// Stand-in for a merged library class (renamed package common) whose kind tells its uses apart:
// kind 16 is a named section (name), kind 17 a saver: save turns a value into what is kept, restore
// makes the value again from it.
package common;

public final class Record {
    public final int kind;
    public final String name;
    public final Object save;
    public final Object restore;
    public final boolean flag;

    public Record(String name, int kind) {
        this(name, null, null, false, kind);
    }

    public Record(Object save, Object restore, boolean flag, int kind) {
        this(null, save, restore, flag, kind);
    }

    private Record(String name, Object save, Object restore, boolean flag, int kind) {
        this.kind = kind;
        this.name = name;
        this.save = save;
        this.restore = restore;
        this.flag = flag;
    }
}
