package app.calendar;

public abstract class DialogComposables {
    /**
     * Built once at class load and shared by every use of the dialog.
     */
    public static final d0.a_2 dialogLambda = new d0.a_2(-826642551, TitleLabels.DefaultTitle, false);
}
