/*
 * Builds a fixed table of levels and finds levels in it by type and number. Each of the six types
 * gets 5 image counts a (4 to 8), times 3 values of ii, times 9 levels, which is 135 levels
 * numbered 1 to 135, so 810 entries in all.
 */
package com.nordador.memorymatch;

import java.util.ArrayList;

public final class SistemaNiveis {

	public ArrayList<nivel> nvLista;
	
	public SistemaNiveis(){
		nvLista= new ArrayList<nivel>();
		
		int qdsImagns=4;
		int qtMaxImagns=8;
		int pontos=10;
		int tolerancia=5;
		int grupoRetp=2;
		int grupoSomaPnt=10;
		int grupoRetd=3;
		float timer=10;
		int nivel=0;
		// indice-> tipo 1 a 6
		// nivel -> num
		for(int tip=1;tip<=6;tip++){
			qdsImagns=4;
			qtMaxImagns=8;
			pontos=10;
			tolerancia=5;
			grupoRetp=2;
			grupoRetd=3;
			timer=10;
			nivel=0;
	
			for(int a=qdsImagns;a<=qtMaxImagns;a++){
				for(int ii=a;ii<=a+2;ii++){
					grupoRetp++;
					int niveisComEstesPontos=0;
					for(int i=1;i<=9;i++){
						niveisComEstesPontos++;
						nivel++;
						nvLista.add(new nivel(tip,nivel,a,ii,pontos*3000,pontos,tolerancia,timer));
						if(niveisComEstesPontos==3&&i<9){
							// Within a group the points rise after the third and sixth level,
							// giving 10, 15 and 20 for the first group.
							pontos=pontos+5;
							niveisComEstesPontos=0;
						}
						
					}
					// The next group then starts 2 higher: 20 - 10 + 2 = 12, then 14, and so on.
					pontos=pontos-grupoSomaPnt+2;
					// The first group lowers tolerancia from 5 to 4; after that it drops again
					// after every third group.
					if(grupoRetp==grupoRetd){
						grupoRetp=0;
						tolerancia=tolerancia-1;
					}
						
				}
		    // The timer falls once per image count, from 10 for a=4 to 6 for a=8.
		    timer=timer-1;
			}
			
		}	
	}

	/**
	 * Linear scan returning the first match, or null for an unknown pair such as level 0 or 136.
	 */
	public final nivel DaNivel(int tipo,int nivel){
		nivel resultado=null;
		for(int i=0;i<nvLista.size();i++){
			if(nvLista.get(i).tipo==tipo&&nvLista.get(i).nivel==nivel){
				   resultado=nvLista.get(i);
				   break;
			}	
		}	
		return resultado;
	}

}
