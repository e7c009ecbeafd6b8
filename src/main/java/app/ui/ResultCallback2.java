/*
 * Callback that receives one Composition item per result.
 */
package app.ui;

interface ResultCallback2 {

    void onResult(Composition item);
}
