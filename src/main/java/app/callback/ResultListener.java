/*
 * Declares three no-argument callbacks for reporting a success, a failure and the end of an
 * operation.
 */
package app.callback;

public interface ResultListener{
    
    void onSuccess();
    
    void onFailure();
    
    void onDone();
}
