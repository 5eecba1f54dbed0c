package me.yokeyword.fragmentation;

/** Stand-in for me.yokeyword:fragmentation (not served here): a start() with extra options (here, the tag). */
public abstract class ExtraTransaction {
    public abstract ExtraTransaction setTag(String tag);

    public abstract void start(ISupportFragment toFragment);
}
