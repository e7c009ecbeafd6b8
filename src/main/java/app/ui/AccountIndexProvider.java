/*
 * Listener contract that adds, to OnFinishedListener, one no-argument getAllAccountIndex request.
 */
package app.ui;

interface AccountIndexProvider extends OnFinishedListener {

   void getAllAccountIndex();

  }
