/*
 * Returns a uniform roll from 1 to MaxNumber, which must be positive.
 */
package com.welrolix.DiceRoller;

import java.util.Random;

public class DiceRoller {
	
    public static int random(int MaxNumber){

        Random r = new Random();
        return r.nextInt(MaxNumber)+1;
    }

}
