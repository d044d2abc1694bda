/*
 * Stand-in for the RE controller of cn.qzb.richeditor, written from this app's callers:
 * RE.Companion.getInstance(editor) gives the controller of that RichEditor, which sets its HTML and
 * whether it can be edited.
 */
package cn.qzb.richeditor;

public class RE {
    public static final Companion Companion = new Companion();

    private final RichEditor editor;

    private RE(RichEditor editor) {
        this.editor = editor;
    }

    public void setHtml(String html) {
        editor.setHtml(html);
    }

    public void setEditable(boolean editable) {
        editor.setEditable(editable);
    }

    public static final class Companion {
        private Companion() {
        }

        public RE getInstance(RichEditor editor) {
            return new RE(editor);
        }
    }
}
