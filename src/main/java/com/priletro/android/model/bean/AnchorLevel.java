/*
 * Describes one level as a number, a name and a lower and upper long bound. These come from the
 * four-argument constructor, or from setters after the empty one. Defaults are zero and the empty
 * string, so an unfilled instance reads as level 0 with bounds 0 and 0.
 */
package com.priletro.android.model.bean;

public class AnchorLevel {

    /**
     * level : 1
     * name : 青铜
     * lowerlimit : 0
     * toplimit : 5
     */

    private int level = 0;
    private String name = "";
    /**
     * The two bounds are stored exactly as given; nothing here checks that lowerlimit is at most
     * toplimit.
     */
    private long lowerlimit = 0L;
    private long toplimit = 0L;

    public AnchorLevel() {

    }

    /**
     * Stores the arguments as given, so passing a null name replaces the empty-string default with
     * null.
     */
    public AnchorLevel(int level, String name, long lowerlimit, long toplimit) {
        this.level = level;
        this.name = name;
        this.lowerlimit = lowerlimit;
        this.toplimit = toplimit;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLowerlimit() {
        return lowerlimit;
    }

    public void setLowerlimit(long lowerlimit) {
        this.lowerlimit = lowerlimit;
    }

    public long getToplimit() {
        return toplimit;
    }

    public void setToplimit(long toplimit) {
        this.toplimit = toplimit;
    }

    @Override
    public String toString() {
        return "AnchorLevel{" +
                "level=" + level +
                ", name='" + name + '\'' +
                ", lowerlimit=" + lowerlimit +
                ", toplimit=" + toplimit +
                '}';
    }
}
