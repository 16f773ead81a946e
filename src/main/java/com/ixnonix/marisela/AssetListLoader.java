/*
 * Fills the static firstNames and entries lists from the app's text assets while an instance is
 * being built. The constructor reads a file-name prefix from a string resource and calls
 * loadLists, which clears both lists and collects each line of List.txt as a name. If that read
 * succeeds, loadEntries turns numbered files such as prefix1.txt into entries. If it throws
 * IOException, loadGroupedEntries reads the same files and takes each one's first line as a name.
 * Other classes read the results through Companion.
 */
package com.ixnonix.marisela;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

/**
 * Loads text assets into two process-wide static lists; every instance refills the same
 * firstNames and entries.
 */
public final class AssetListLoader {

    /**
     * Static and emptied at the start of each load, so a second instance does not add the same items
     * again.
     */
    private static ArrayList<String> firstNames = new ArrayList<>();

    /**
     * Returns the live static list, so a caller's changes are seen by every reader and are undone
     * by the next load.
     */
    public static final ArrayList<String> getFirstNames() {
        return firstNames;
    }

    private static ArrayList<String> entries = new ArrayList<>();

    public static final ArrayList<String> getEntries() {
        return entries;
    }


    /**
     * Numbered assets are opened as prefix + index + ".txt"; with index 3 that is prefix3.txt.
     */
    private final String prefix;
    private Unit callback;

    public AssetListLoader(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.nama_awal_list);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.nama_awal_list)");
        this.prefix = string;
        // Loading is synchronous, so both lists are complete when the constructor returns, and the
        // asset reads run on the calling thread.
        loadLists(context);
    }

    private final void loadLists(Context context){
        // Becomes false only on an IOException from List.txt, and that alone decides which
        // numbered-file loader runs.
        boolean success = true;
        Companion.getFirstNames().clear();
        Companion.getEntries().clear();
        try{
            InputStream inputStream = context.getAssets().open("List.txt");
            Intrinsics.checkNotNullExpressionValue(inputStream, "context.assets.open(\"List.txt\")");
            // Local Function1 that forEachLine calls once per line, with the line terminator
            // already removed.
            final class NameCollector extends Lambda implements Function1 {

                NameCollector() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    accept((String) o);
                    return Unit.INSTANCE;
                }

                public final void accept(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Companion.getFirstNames().add(it);
                }
            }
            // forEachLine reads to the end and then closes the reader, which also closes
            // inputStream.
            TextStreamsKt.forEachLine(new InputStreamReader(inputStream, Charsets.UTF_8), new NameCollector());
            inputStream.close();
        }
        catch(IOException  e){
            e.printStackTrace();
            success = false;
        }
        if(success)
            loadEntries(context);
        else
            loadGroupedEntries(context);
    }

    private final void loadEntries(Context context) {
        try {
            String[] list = context.getAssets().list("");
            // The file count is the number of names at the asset root minus 4: with 10 names,
            // files 1 to 6 are read. A result below 1 skips the loop and leaves entries empty.
            int len = list.length - 4;
            System.out.println("TTTT : " + len);
            if (1 <= len) {
                int i = 1;
                while(true) {
                    // The Ref wrapper lets the local collector class append to a value it could
                    // not reassign if it were a plain captured local.
                    final Ref.ObjectRef<String> entry = new Ref.ObjectRef<>();
                    entry.element = "";

                    try {
                        // A missing or unreadable file is reported by the catch below, which keeps
                        // its place in entries, and the loop goes on.
                        InputStream inputStream = context.getAssets().open(this.prefix + String.valueOf(i) + ".txt");
                        Intrinsics.checkNotNullExpressionValue(inputStream, "context.assets.open(\"$namaAwalList$i.txt\")");

                        final class EntryLineCollector extends Lambda implements Function1 {
                            EntryLineCollector() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object o) {
                                accept((String) o);
                                return Unit.INSTANCE;
                            }

                            public final void accept(String it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                entry.element += it + "\n";
                            }
                        }

                        TextStreamsKt.forEachLine(new InputStreamReader(inputStream, Charsets.UTF_8), new EntryLineCollector());
                        // Three blank lines close every entry that reads before it is stored.
                        entry.element += "\n\n\n";
                        Companion.getEntries().add(entry.element);
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The stored text is whatever was read before the failure, or empty when
                        // the open failed, and it lacks the closing newlines.
                        Companion.getEntries().add(entry.element);
                    }

                    if (i == len) {
                        break;
                    }

                    ++i;
                }
            }
        } catch (Throwable thrown) {
            // Failures outside the per-file try, such as listing the asset root, are rethrown
            // unchanged and unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // The first line of each file is its name, the remaining lines are its entry text
    private final void loadGroupedEntries(Context context) {
        try {
            String[] list = context.getAssets().list("");
            // Subtracts 3 here rather than 4, so with 10 root names files 1 to 7 are read.
            int len = list.length - 3;
            System.out.println("TTTT : " + len);
            if (1 <= len) {
                int i = 1;
                while(true) {
                    final Ref.ObjectRef<String> firstName = new Ref.ObjectRef<>();
                    firstName.element = "";
                    final Ref.ObjectRef<String> entry = new Ref.ObjectRef<>();
                    entry.element = "";

                    try {
                        InputStream inputStream = context.getAssets().open(this.prefix + String.valueOf(i) + ".txt");
                        Intrinsics.checkNotNullExpressionValue(inputStream, "context.assets.open(\"$namaAwalList$i.txt\")");
                        // Stays zero until the first line arrives, so the collector stores that
                        // line as the name and appends every later line to the entry.
                        final Ref.IntRef lineIndex = new Ref.IntRef();
                        lineIndex.element = 0;

                        final class GroupLineCollector extends Lambda implements Function1 {
                            GroupLineCollector() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object o) {
                                accept((String) o);
                                return Unit.INSTANCE;
                            }

                            public final void accept(String it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                if (lineIndex.element == 0)
                                    firstName.element = it;
                                else {
                                    entry.element += it + "\n";
                                }
                                ++lineIndex.element;
                            }
                        }

                        TextStreamsKt.forEachLine(new InputStreamReader(inputStream, Charsets.UTF_8), new GroupLineCollector());
                        // Both lists grow by one item each, and only after a file is fully read; a
                        // one-line file gives a name and an entry of just three newlines.
                        Companion.getFirstNames().add(firstName.element);
                        entry.element += "\n\n\n";
                        Companion.getEntries().add(entry.element);
                        inputStream.close();
                    } catch (IOException e) {
                        // Unlike loadEntries, a failed file adds nothing to either list, so later
                        // files take lower indices.
                        e.printStackTrace();
                    }

                    if (i == len) {
                        break;
                    }

                    ++i;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }



    /**
     * The stored value is never read or invoked.
     */
    public final void setCallback(Unit callback) {
        this.callback = callback;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Static accessors for the shared lists, reached through the Companion field.
     */
    public static final class Companion {
        public final ArrayList<String> getFirstNames(){
            return AssetListLoader.getFirstNames();
        }

        public final ArrayList<String> getEntries(){
            return AssetListLoader.getEntries();
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; it only gives this constructor a distinct signature,
         * which is why the field below passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

}
