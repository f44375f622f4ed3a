/*
 * Fades a colour from white to a given target over 3 seconds, writing the blend into corUsar on
 * each actualizaPintura step.
 */
package com.nordador.memorymatch;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public final class EfeitoTransicao {
    private float tempo=0;
    private float IntervaloTransicoes=3f;
    public Color corOrigem;
    public Color corDestino=new Color(1,1,1,1);
    public Color corUsar;
    public boolean feito=false;
    private SpriteBatch batch;
    private GL20 gl;
    
    private EfeitoTransicao(SpriteBatch batch, Color cor){
    	this.batch=batch;
    	tempo=0;
    	// corOrigem keeps the initial white object. corDestino is then rebound to the caller's cor
    	// rather than copied, so later edits to cor change the target mid-fade.
    	corOrigem=corDestino;
    	// cópia própria, para a interpolação não alterar a cor de origem
    	corUsar=new Color(corDestino);
    	corDestino=cor;
    }
    
    private void actualizaPintura(float deltaTime){
    	if(tempo<IntervaloTransicoes){
    		// From tempo 0, a deltaTime of 0.75 gives a fraction of 0.25, so a target r of 0
    		// yields r 0.75; alpha is not blended.
    		tempo=Math.min(tempo+deltaTime,IntervaloTransicoes);
    		
    		corUsar.r=corOrigem.r+(corDestino.r-corOrigem.r)*(tempo/IntervaloTransicoes);
    		corUsar.g=corOrigem.g+(corDestino.g-corOrigem.g)*(tempo/IntervaloTransicoes);
    		corUsar.b=corOrigem.b+(corDestino.b-corOrigem.b)*(tempo/IntervaloTransicoes);
    			
    		// feito turns true once tempo reaches 3, where the colour stops at corDestino.
    		if(tempo>=IntervaloTransicoes){
    			feito=true;
    		}
    		
    	}
    	
    }
}
