/*
 * Presenter and view pair for a step flow; the view has one show method for each of five steps,
 * plus highlighting by count and reset.
 */
package com.zalriro.yousuxing.contract;

public interface StepsContract {
    interface StepsPresenter {
        void onStepInput(String input);
        void onStepNext();
        void onStepBack();
        void onStepChanged(int count);

    }

    interface StepsView extends BaseView {
        void showStepOne();
        void showStepTwo();
        void showStepThree();
        void showStepFour();
        void showStepFive();
        void highlightStep(int count);

        void resetSteps();
    }
}
